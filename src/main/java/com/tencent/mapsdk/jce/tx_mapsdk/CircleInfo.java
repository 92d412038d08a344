/*
 * Holds the settings of one circle (center, radius, fill and border colors, border width, three
 * boolean switches, drawing order and two optional integer lists) as a tagged struct with tags 0
 * to 14 in declaration order. writeTo emits every scalar and emits each list only when it is
 * non-null, and readFrom reads the same tags back into the instance. Adding a field therefore
 * means giving it the next free tag in both methods and also updating the constructor, both
 * display methods and equals. The static prototype lists are built once when the class loads and
 * are passed to the reader.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceStruct;

import codec.StructDisplayer;
import codec.StructReader;
import codec.StructUtil;
import codec.StructWriter;

import java.util.ArrayList;

public final class CircleInfo extends JceStruct implements Cloneable {
    // Prototype lists handed to the reader when decoding the list fields
    static ArrayList<Integer> cache_patterns = new ArrayList<>();
    /**
     * Stays null until the static block creates it and adds its single element.
     */
    static ArrayList<Integer> cache_collisions;
    /**
     * Defaults to 2, not 0, so a no-argument instance starts at level 2 before any setter or read.
     */
    public int level = 2;
    public int centerX = 0;
    public int centerY = 0;
    public float radius = 0.0f;
    public int fillColor = 0;
    public int borderColor = 0;
    public float borderWidth = 0.0f;
    /**
     * drawFill, drawBorder and isVisible all start true, unlike the other fields, which start at
     * zero or null.
     */
    public boolean drawFill = true;
    public boolean drawBorder = true;
    public boolean isVisible = true;
    public int zIndex = 0;
    public int borderType = 0;
    /**
     * patterns and collisions stay null until set or read, and null lists are left out of
     * writeTo's output.
     */
    public ArrayList<Integer> patterns = null;
    public int gradient = 0;
    public ArrayList<Integer> collisions = null;

    public CircleInfo() {
    }

    /**
     * Takes all fifteen fields in tag order and stores the list references as given, without
     * copying.
     */
    public CircleInfo(int level, int centerX, int centerY, float radius, int fillColor, int borderColor, float borderWidth, boolean drawFill, boolean drawBorder, boolean isVisible, int zIndex, int borderType, ArrayList<Integer> patterns, int gradient, ArrayList<Integer> collisions) {
        this.level = level;
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.fillColor = fillColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.drawFill = drawFill;
        this.drawBorder = drawBorder;
        this.isVisible = isVisible;
        this.zIndex = zIndex;
        this.borderType = borderType;
        this.patterns = patterns;
        this.gradient = gradient;
        this.collisions = collisions;
    }

    /**
     * Short name without the package prefix; fullClassName returns the qualified form.
     */
    public final String className() {
        return "tx_mapsdk.CircleInfo";
    }

    /**
     * Returns the superclass copy, or null if cloning is refused.
     */
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Appends every field to sb with its name, in tag order, so the output lines up with the
     * encoding.
     */
    public final void display(StringBuilder sb, int i) {
        StructDisplayer displayer = new StructDisplayer(sb, i);
        displayer.displayInt(this.level, "level");
        displayer.displayInt(this.centerX, "centerX");
        displayer.displayInt(this.centerY, "centerY");
        displayer.displayFloat(this.radius, "radius");
        displayer.displayInt(this.fillColor, "fillColor");
        displayer.displayInt(this.borderColor, "borderColor");
        displayer.displayFloat(this.borderWidth, "borderWidth");
        displayer.displayBoolean(this.drawFill, "drawFill");
        displayer.displayBoolean(this.drawBorder, "drawBorder");
        displayer.displayBoolean(this.isVisible, "isVisible");
        displayer.displayInt(this.zIndex, "zIndex");
        displayer.displayInt(this.borderType, "borderType");
        displayer.displayList(this.patterns, "patterns");
        displayer.displayInt(this.gradient, "gradient");
        displayer.displayList(this.collisions, "collisions");
    }

    /**
     * Writes the same fields without names; every call passes true except the last one, for
     * collisions.
     */
    public final void displaySimple(StringBuilder sb, int i) {
        StructDisplayer displayer = new StructDisplayer(sb, i);
        displayer.displaySimpleInt(this.level, true);
        displayer.displaySimpleInt(this.centerX, true);
        displayer.displaySimpleInt(this.centerY, true);
        displayer.displaySimpleFloat(this.radius, true);
        displayer.displaySimpleInt(this.fillColor, true);
        displayer.displaySimpleInt(this.borderColor, true);
        displayer.displaySimpleFloat(this.borderWidth, true);
        displayer.displaySimpleBoolean(this.drawFill, true);
        displayer.displaySimpleBoolean(this.drawBorder, true);
        displayer.displaySimpleBoolean(this.isVisible, true);
        displayer.displaySimpleInt(this.zIndex, true);
        displayer.displaySimpleInt(this.borderType, true);
        displayer.displaySimpleList(this.patterns, true);
        displayer.displaySimpleInt(this.gradient, true);
        displayer.displaySimpleList(this.collisions, false);
    }

    /**
     * Compares all fifteen fields in tag order, floats through equalsFloat and lists through
     * equalsObject; a null obj returns false.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        CircleInfo circleInfo = (CircleInfo) obj;
        if (StructUtil.equalsInt(this.level, circleInfo.level) && StructUtil.equalsInt(this.centerX, circleInfo.centerX) && StructUtil.equalsInt(this.centerY, circleInfo.centerY) && StructUtil.equalsFloat(this.radius, circleInfo.radius) && StructUtil.equalsInt(this.fillColor, circleInfo.fillColor) && StructUtil.equalsInt(this.borderColor, circleInfo.borderColor) && StructUtil.equalsFloat(this.borderWidth, circleInfo.borderWidth) && StructUtil.equalsBoolean(this.drawFill, circleInfo.drawFill) && StructUtil.equalsBoolean(this.drawBorder, circleInfo.drawBorder) && StructUtil.equalsBoolean(this.isVisible, circleInfo.isVisible) && StructUtil.equalsInt(this.zIndex, circleInfo.zIndex) && StructUtil.equalsInt(this.borderType, circleInfo.borderType) && StructUtil.equalsObject(this.patterns, circleInfo.patterns) && StructUtil.equalsInt(this.gradient, circleInfo.gradient) && StructUtil.equalsObject(this.collisions, circleInfo.collisions)) {
            return true;
        }
        return false;
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.CircleInfo";
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    public final int getBorderType() {
        return this.borderType;
    }

    public final float getBorderWidth() {
        return this.borderWidth;
    }

    public final int getCenterX() {
        return this.centerX;
    }

    public final int getCenterY() {
        return this.centerY;
    }

    /**
     * Returns the live list, not a copy; it is null when never set or read.
     */
    public final ArrayList<Integer> getCollisions() {
        return this.collisions;
    }

    public final boolean getDrawBorder() {
        return this.drawBorder;
    }

    public final boolean getDrawFill() {
        return this.drawFill;
    }

    public final int getFillColor() {
        return this.fillColor;
    }

    public final int getGradient() {
        return this.gradient;
    }

    public final boolean getIsVisible() {
        return this.isVisible;
    }

    public final int getLevel() {
        return this.level;
    }

    public final ArrayList<Integer> getPatterns() {
        return this.patterns;
    }

    public final float getRadius() {
        return this.radius;
    }

    public final int getZIndex() {
        return this.zIndex;
    }

    /**
     * Always returns 0 after printing the stack trace of an exception it throws and catches
     * itself.
     */
    public final int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Each scalar read receives the field's current value together with its tag, so the reader is
     * given the construction defaults, such as level 2 and the three true booleans.
     */
    public final void readFrom(StructReader reader) {
        this.level = reader.readInt(this.level, 0, false);
        this.centerX = reader.readInt(this.centerX, 1, false);
        this.centerY = reader.readInt(this.centerY, 2, false);
        this.radius = reader.readFloat(this.radius, 3, false);
        this.fillColor = reader.readInt(this.fillColor, 4, false);
        this.borderColor = reader.readInt(this.borderColor, 5, false);
        this.borderWidth = reader.readFloat(this.borderWidth, 6, false);
        this.drawFill = reader.readBoolean(this.drawFill, 7, false);
        this.drawBorder = reader.readBoolean(this.drawBorder, 8, false);
        this.isVisible = reader.readBoolean(this.isVisible, 9, false);
        this.zIndex = reader.readInt(this.zIndex, 10, false);
        this.borderType = reader.readInt(this.borderType, 11, false);
        // The list is read against the shared prototype and cast without a check to the raw
        // ArrayList type.
        this.patterns = (ArrayList) reader.readList(cache_patterns, 12, false);
        this.gradient = reader.readInt(this.gradient, 13, false);
        this.collisions = (ArrayList) reader.readList(cache_collisions, 14, false);
    }

    public final void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public final void setBorderType(int borderType) {
        this.borderType = borderType;
    }

    public final void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public final void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    public final void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this struct.
     */
    public final void setCollisions(ArrayList<Integer> collisions) {
        this.collisions = collisions;
    }

    public final void setDrawBorder(boolean drawBorder) {
        this.drawBorder = drawBorder;
    }

    public final void setDrawFill(boolean drawFill) {
        this.drawFill = drawFill;
    }

    public final void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public final void setGradient(int gradient) {
        this.gradient = gradient;
    }

    public final void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setPatterns(ArrayList<Integer> patterns) {
        this.patterns = patterns;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
    }

    public final void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    /**
     * Example: with patterns null and collisions holding one value, tags 0 to 11, 13 and 14 are
     * written and tag 12 is absent.
     */
    public final void writeTo(StructWriter writer) {
        writer.writeInt(this.level, 0);
        writer.writeInt(this.centerX, 1);
        writer.writeInt(this.centerY, 2);
        writer.writeFloat(this.radius, 3);
        writer.writeInt(this.fillColor, 4);
        writer.writeInt(this.borderColor, 5);
        writer.writeFloat(this.borderWidth, 6);
        writer.writeBoolean(this.drawFill, 7);
        writer.writeBoolean(this.drawBorder, 8);
        writer.writeBoolean(this.isVisible, 9);
        writer.writeInt(this.zIndex, 10);
        writer.writeInt(this.borderType, 11);
        // A null list is skipped rather than written as empty.
        if (this.patterns != null) {
            writer.writeList(this.patterns, 12);
        }
        writer.writeInt(this.gradient, 13);
        if (this.collisions != null) {
            writer.writeList(this.collisions, 14);
        }
    }

    static {
        // Each prototype list gets exactly one Integer 0 as its sample element.
        Integer integer = 0;
        cache_patterns.add(integer);
        // Created here, after cache_patterns already holds its element.
        cache_collisions = new ArrayList<>();
        Integer integer1 = 0;
        cache_collisions.add(integer1);
    }
}
