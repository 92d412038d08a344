// Stand-in backend, platform routes (shared/notes/server.md §2.3, §3.10–3.13): CommonApi (SMS
// code, uploads, device ids, reminders, app version), AreaApi with a small area seed,
// PushCollectApi, the /files and /html pages, and the /__stub test hooks.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

import static stubserver.StubServer.*;

/**
 * Registers HTTP routes on a StubServer whose handlers read each request through a Call and keep
 * all state in the shared c.db: SMS codes per phone, per-user reminders paged newest first,
 * app-version rows posted to a hook and picked by type and channel, and push-device reports copied
 * with their kind, user and time. Uploads are split out of the raw multipart body by byte search,
 * given random names, and kept in memory and, when a data directory is set, on disk; serveStatic
 * later reads them back from either place. Area queries filter a seed table, parsed once, by code
 * level and parent-code prefix.
 */
final class Platform {
    private Platform() {}

    /**
     * Unlike a real SMS service, nothing is ever sent: send/sms only records this fixed code
     * (settable through the stub.smsCode system property) against the phone. checkCode also falls
     * back to it for a phone that never requested a code, so the same code passes for any phone.
     */
    static final String SMS_CODE = System.getProperty("stub.smsCode", "123456");

    static void register(StubServer s) {
        s.open("POST", "smart-care-user-service/common/send/sms", c -> {
            String phone = c.b().s("phone");
            if (!phone.matches("1\\d{10}")) throw err("400", "手机号格式不正确");
            c.db.smsCodes.put(phone, SMS_CODE);
            return null;
        });
        s.open("POST", "common/checkCode", c -> {
            String want = c.db.smsCodes.getOrDefault(c.q("phone"), SMS_CODE);
            if (!want.equals(c.q("code"))) throw err("4007", "验证码错误");
            return null;
        });
        s.on("POST", "worksite-api/v1/jigong/worksiteWorkRecord/upload", c -> {
            List<Part> parts = multipart(c);
            if (parts.isEmpty()) throw err("400", "缺少文件");
            return store(c, parts.get(0));
        });
        s.on("POST", "worksite-api/v1/jigong/worksiteWorkRecord/upload/multiple", c -> {
            List<String> urls = new ArrayList<>();
            for (Part p : multipart(c)) urls.add(store(c, p));
            return urls;
        });
        s.on("POST", "worksite-api/v1/user/worksiteJpushAppDeviceRecord/addDeviceRegistrationId", c -> report(c, "jpush"));
        s.on("POST", "daltato-api/v1/collect/daltatoCollect/send", c -> report(c, "vivo"));
        s.on("POST", "daltato-api/v1/collect/daltatoCollect/huaweiSend", c -> report(c, "huawei"));
        s.on("POST", "daltato-api/v1/collect/daltatoCollect/xiaomiSend", c -> report(c, "xiaomi"));
        s.on("POST", "daltato-api/v1/collect/daltatoCollect/oppoSend", c -> report(c, "oppo"));

        // reminders (§3.10)
        s.on("POST", "worksite-api/v1/hire/worksiteAuditLogInfo/queryListInfo", c -> {
            List<Object> rows = new ArrayList<>();
            List<Store.Remind> mine = new ArrayList<>();
            for (Store.Remind r : c.db.reminds) if (r.userId == c.uid()) mine.add(r);
            mine.sort((a, b) -> Long.compare(b.id, a.id));
            for (Store.Remind r : mine) rows.add(m("content", r.content, "createTime", r.createTime, "title", r.title));
            return page(rows, c.b().i(1, "pageNum"), c.b().i(10, "pageSize"));
        });
        s.on("POST", "worksite-api/v1/hire/worksiteAuditLogInfo/queryIsCountInfo", c ->
                c.db.reminds.stream().anyMatch(r -> r.userId == c.uid() && !r.read));
        s.on("POST", "worksite-api/v1/hire/worksiteAuditLogInfo/updateNoReadMsg", c -> {
            for (Store.Remind r : c.db.reminds) if (r.userId == c.uid()) r.read = true;
            return null;
        });

        // app version (§3.11): rows come from /__stub/version; none means no update
        s.open("POST,GET", "worksite-api/v1/user/worksiteAppVersion/queryAppVersion", c -> {
            JsonObject best = null;
            for (int ch : new int[]{c.qi("channelType"), 0}) {
                for (JsonObject v : c.db.appVersions) {
                    J j = new J(v);
                    if (j.i(1, "type") == c.qi("type") && j.i("channelType") == ch && (best == null || j.i("versionNo") > new J(best).i("versionNo"))) best = v;
                }
                if (best != null) break;
            }
            J j = new J(best == null ? new JsonObject() : best);
            return m("versionNo", j.i("versionNo"), "versionName", j.s("versionName"), "content", j.s("content"),
                    "url", j.s("url"), "otherUrl", j.s("otherUrl"), "isUpdate", j.i("isUpdate"));
        });

        // areas (§3.13)
        s.open("GET,POST", "daltato-api/v1/zhaopin/daltatoArea/getAreaTree", c -> {
            int level = c.qi("level");
            String parent = c.q("parentCode");
            List<Object> out = new ArrayList<>();
            for (String[] a : AREAS) {
                int lv = level(a[0]);
                if (lv != level) continue;
                if (lv == 2 && !a[0].startsWith(parent.length() >= 2 ? parent.substring(0, 2) : "??")) continue;
                if (lv == 3 && !a[0].startsWith(parent.length() >= 4 ? parent.substring(0, 4) : "????")) continue;
                out.add(area(a, lv));
            }
            // a city that has no districts of its own (不设区的市) is its own district
            if (out.isEmpty() && level == 3 && level(parent) == 2)
                for (String[] a : AREAS) if (a[0].equals(parent)) out.add(area(a, 3));
            return out;
        });

        // test and operator hooks (outside the app contract)
        s.open("POST", "__stub/reset", c -> { s.reset(); return null; });
        s.open("GET", "__stub/dump", c -> c.db);
        s.open("POST", "__stub/clock", c -> {
            String now = c.q("now");
            c.db.now = now.isEmpty() ? null : (now.length() == 10 ? now + " 12:00:00" : now);
            return c.db.nowText();
        });
        s.open("POST", "__stub/version", c -> { c.db.appVersions.add(c.b().o); return null; });
    }

    private static Object report(Call c, String kind) {
        JsonObject o = c.b().o.deepCopy();
        o.addProperty("_kind", kind);
        o.addProperty("_userId", c.uid());
        o.addProperty("_time", c.now());
        c.db.reports.add(o);
        return null;
    }

    // ---- multipart and files (§3.12) ----

    record Part(String name, String filename, byte[] data) {}

    static List<Part> multipart(Call c) {
        String ct = c.contentType();
        int bi = ct.indexOf("boundary=");
        if (bi < 0) throw err("400", "需要 multipart/form-data");
        String boundary = ct.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = c.raw;
        List<Part> out = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2 >= headEnd + 4 ? next - 2 : next;
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, dataEnd);
            out.add(new Part(attr(head, "name"), attr(head, "filename"), data));
            pos = next;
        }
        return out;
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return "";
        int from = i + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String store(Call c, Part p) throws IOException {
        if (p.data.length > 10 * 1024 * 1024) throw err("400", "文件不能超过10MB");
        String base = p.filename.substring(Math.max(p.filename.lastIndexOf('/'), p.filename.lastIndexOf('\\')) + 1);
        int dot = base.lastIndexOf('.');
        String name = UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? base.substring(dot).toLowerCase(Locale.ROOT) : ".jpg");
        c.db.files.put(name, p.data);
        if (c.s.dataDir != null) {
            Path dir = c.s.dataDir.resolve("files");
            Files.createDirectories(dir);
            Files.write(dir.resolve(name), p.data);
        }
        return "http://" + c.host() + "/files/" + name;
    }

    static void serveStatic(StubServer s, HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        if (path.startsWith("html/")) {
            String title = name.replace(".html", "");
            send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1><p>本地测试服务器的占位页面。</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] data = name.contains("/") || name.contains("..") ? null : s.db.files.get(name);
        if (data == null && s.dataDir != null && !name.contains("/") && !name.contains("..")) {
            Path f = s.dataDir.resolve("files").resolve(name);
            if (Files.exists(f)) data = Files.readAllBytes(f);
        }
        if (data == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        String n = name.toLowerCase(Locale.ROOT);
        send(ex, 200, n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream", data);
    }

    // ---- area seed: provinces, a few cities each, districts of the municipalities ----

    static int level(String code) { return code.endsWith("0000") ? 1 : code.endsWith("00") ? 2 : 3; }

    /** An area row; lat/lon are the area's own, else its city's, else its province's. */
    static Map<String, Object> area(String[] a, int level) {
        return m("level", level, "areaCode", a[0], "areaName", a[1], "lat", coord(a[0], 2), "lon", coord(a[0], 3));
    }

    static String coord(String code, int i) {
        for (String c : new String[]{code, code.substring(0, 4) + "00", code.substring(0, 2) + "0000"})
            for (String[] a : AREAS) if (a[0].equals(c) && a.length > i) return a[i];
        return "";
    }

    static String nameOf(String code) {
        for (String[] a : AREAS) if (a[0].equals(code)) return a[1];
        return "";
    }

    static final String[][] AREAS = parse("""
            110000 北京市 39.904 116.407|110100 北京市|110101 东城区|110102 西城区|110105 朝阳区|110106 丰台区|110108 海淀区|110114 昌平区
            120000 天津市 39.125 117.190|120100 天津市|120101 和平区|120102 河东区|120103 河西区|120104 南开区|120116 滨海新区
            130000 河北省 38.042 114.514|130100 石家庄市|130200 唐山市|130600 保定市
            140000 山西省 37.870 112.549|140100 太原市|140200 大同市
            150000 内蒙古自治区 40.842 111.749|150100 呼和浩特市|150200 包头市
            210000 辽宁省 41.805 123.431|210100 沈阳市|210200 大连市
            220000 吉林省 43.817 125.324|220100 长春市|220200 吉林市
            230000 黑龙江省 45.742 126.662|230100 哈尔滨市|230200 齐齐哈尔市
            310000 上海市 31.230 121.473|310100 上海市|310101 黄浦区|310104 徐汇区|310105 长宁区|310106 静安区|310115 浦东新区|310112 闵行区
            320000 江苏省 32.060 118.797|320100 南京市|320200 无锡市|320500 苏州市 31.299 120.585|320505 虎丘区 31.295 120.566|320506 吴中区 31.262 120.632|320507 相城区 31.369 120.642|320508 姑苏区 31.311 120.617|320400 常州市
            330000 浙江省 30.274 120.155|330100 杭州市|330200 宁波市|330300 温州市
            340000 安徽省 31.821 117.227|340100 合肥市|340200 芜湖市
            350000 福建省 26.074 119.296|350100 福州市|350200 厦门市|350500 泉州市
            360000 江西省 28.676 115.892|360100 南昌市|360700 赣州市
            370000 山东省 36.651 117.120|370100 济南市|370200 青岛市|370600 烟台市
            410000 河南省 34.757 113.665|410100 郑州市|410300 洛阳市
            420000 湖北省 30.593 114.305|420100 武汉市|420500 宜昌市
            430000 湖南省 28.228 112.939|430100 长沙市|430200 株洲市
            440000 广东省 23.129 113.264|440100 广州市|440300 深圳市|440400 珠海市|440600 佛山市|441900 东莞市
            450000 广西壮族自治区 22.817 108.366|450100 南宁市|450200 柳州市
            460000 海南省 20.044 110.199|460100 海口市|460200 三亚市
            500000 重庆市 29.563 106.551|500100 重庆市|500103 渝中区|500105 江北区|500106 沙坪坝区|500108 南岸区|500112 渝北区
            510000 四川省 30.651 104.076|510100 成都市|510700 绵阳市
            520000 贵州省 26.647 106.630|520100 贵阳市|520300 遵义市
            530000 云南省 25.040 102.712|530100 昆明市|530300 曲靖市
            540000 西藏自治区 29.660 91.140|540100 拉萨市
            610000 陕西省 34.341 108.940|610100 西安市|610400 咸阳市
            620000 甘肃省 36.061 103.834|620100 兰州市
            630000 青海省 36.617 101.778|630100 西宁市
            640000 宁夏回族自治区 38.487 106.231|640100 银川市
            650000 新疆维吾尔自治区 43.825 87.617|650100 乌鲁木齐市
            710000 台湾省 25.033 121.565|710100 台北市
            810000 香港特别行政区 22.320 114.173|810100 香港特别行政区
            820000 澳门特别行政区 22.199 113.544|820100 澳门特别行政区
            """);

    private static String[][] parse(String text) {
        List<String[]> out = new ArrayList<>();
        for (String line : text.strip().split("\n"))
            for (String item : line.strip().split("\\|")) out.add(item.strip().split(" "));
        return out.toArray(new String[0][]);
    }
}
