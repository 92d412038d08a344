/*
 * Stores one optional list of Point structs at tag 0, the same shape as GeoPointsData. writeTo
 * skips the list when it is null, and readFrom reads it back against a static prototype list that
 * holds a single default Point.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceStruct;

import codec.StructDisplayer;
import codec.StructReader;
import codec.StructUtil;
import codec.StructWriter;

import java.util.ArrayList;

public final class HoleInfo extends JceStruct implements Cloneable {
    // Prototype list handed to the reader when decoding the points field
    static ArrayList<Point> cache_points = new ArrayList<>();
    public ArrayList<Point> points = null;

    public HoleInfo() {
    }

    public HoleInfo(ArrayList<Point> points) {
        this.points = points;
    }

    public final String className() {
        return "tx_mapsdk.HoleInfo";
    }

    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public final void display(StringBuilder sb, int i) {
        new StructDisplayer(sb, i).displayList(this.points, "points");
    }

    public final void displaySimple(StringBuilder sb, int i) {
        new StructDisplayer(sb, i).displaySimpleList(this.points, false);
    }

    /**
     * Two holes are equal when their point lists match through StructUtil.equalsObject; a null obj
     * returns false.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (StructUtil.equalsObject(this.points, ((HoleInfo) obj).points)) {
            return true;
        }
        return false;
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.HoleInfo";
    }

    public final ArrayList<Point> getPoints() {
        return this.points;
    }

    /**
     * Always returns 0 after printing the stack trace of an exception it throws itself.
     */
    public final int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public final void readFrom(StructReader reader) {
        // Overwrites points with the list the reader returns for tag 0, cast to the raw ArrayList
        // type.
        this.points = (ArrayList) reader.readList(cache_points, 0, false);
    }

    public final void setPoints(ArrayList<Point> points) {
        this.points = points;
    }

    /**
     * Writes nothing when points is null, so tag 0 is then absent from the output.
     */
    public final void writeTo(StructWriter writer) {
        if (this.points != null) {
            writer.writeList(this.points, 0);
        }
    }

    static {
        // One default Point is the only element of the prototype list.
        Point point = new Point();
        cache_points.add(point);
    }
}
