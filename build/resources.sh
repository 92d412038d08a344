#!/bin/bash
# Copies the sources that are in the build (all of src/main/java but build/excluded.txt) to target/src,
# unpacks the AARs' classes into target/classes and compiles app + AAR resources with aapt.
set -euo pipefail
t=${1:-target}; mkdir -p $t/classes $t/aar-x $t/generated-sources/r
rm -rf $t/src; cp -rp src/main/java $t/src
grep -v '^\s*\(#\|$\)' "${EXCLUDED:-build/excluded.txt}" | while read -r p; do rm -rf "$t/src/$p"; done
res=(); pk=()
for f in $t/aar/*.aar; do
  n=$(basename "$f" .aar); d=$t/aar-x/$n
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"
    # aapt (v1) reads no <id name=".."/> tags: give them as items
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/MANIFEST.MF' > /dev/null 2>&1 || true; }
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages $extra} -M src/main/AndroidManifest.xml -S ${RES:-src/main/res} "${res[@]}" \
  $([ -d src/main/assets ] && echo -A src/main/assets) -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $t && pwd)/resources.ap_
android_custom_package=com.daltato.gongyou
P
