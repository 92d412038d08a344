/*
 * Wraps an optional list of Point structs as a one-field tagged struct. writeTo emits the list at
 * tag 0 only when it is non-null. readFrom reads tag 0 back using a static prototype list that
 * holds one default Point.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceStruct;

import codec.StructDisplayer;
import codec.StructReader;
import codec.StructUtil;
import codec.StructWriter;

import java.util.ArrayList;

public final class GeoPointsData extends JceStruct implements Cloneable {
    // Prototype list handed to the reader when decoding the points field
    static ArrayList<Point> cache_points = new ArrayList<>();
    public ArrayList<Point> points = null;

    public GeoPointsData() {
    }

    public GeoPointsData(ArrayList<Point> points) {
        this.points = points;
    }

    public final String className() {
        return "tx_mapsdk.GeoPointsData";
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
     * Equal when the two point lists match through StructUtil.equalsObject; a null obj returns
     * false.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (StructUtil.equalsObject(this.points, ((GeoPointsData) obj).points)) {
            return true;
        }
        return false;
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.GeoPointsData";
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
        // Replaces the field with whatever list the reader returns, cast to the raw ArrayList
        // type.
        this.points = (ArrayList) reader.readList(cache_points, 0, false);
    }

    public final void setPoints(ArrayList<Point> points) {
        this.points = points;
    }

    /**
     * With a null list this method writes nothing at all.
     */
    public final void writeTo(StructWriter writer) {
        if (this.points != null) {
            writer.writeList(this.points, 0);
        }
    }

    static {
        // A default Point serves as the sample element of the prototype list.
        Point point = new Point();
        cache_points.add(point);
    }
}
