/*
 * Carries a long addr, an int pos, an int length and an optional byte array as a tagged struct;
 * MQResult nests it at tag 2. writeTo always emits the three numbers at tags 0 to 2 and the bytes
 * at tag 3 only when they are non-null. readFrom passes true for the three numeric tags and false
 * for the byte tag, which matches the fields the writer always emits.
 */
package com.tencent.mapsdk.core.components.mqueue.jce.tx_mapsdk_comp_mqueue;

import com.qq.taf.jce.JceStruct;

import codec.StructDisplayer;
import codec.StructReader;
import codec.StructUtil;
import codec.StructWriter;

public final class ShareMem extends JceStruct implements Cloneable {
    // Prototype value handed to the reader when decoding the byte field
    static byte[] cache_data;
    public long addr = 0;
    public int pos = 0;
    public int length = 0;
    public byte[] data = null;

    public ShareMem() {
    }

    public ShareMem(long addr, int pos, int length, byte[] data) {
        this.addr = addr;
        this.pos = pos;
        this.length = length;
        this.data = data;
    }

    public final String className() {
        return "tx_mapsdk_comp_mqueue.ShareMem";
    }

    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public final void display(StringBuilder sb, int i) {
        StructDisplayer displayer = new StructDisplayer(sb, i);
        displayer.displayLong(this.addr, "addr");
        displayer.displayInt(this.pos, "pos");
        displayer.displayInt(this.length, "length");
        displayer.displayBytes(this.data, "data");
    }

    public final void displaySimple(StringBuilder sb, int i) {
        StructDisplayer displayer = new StructDisplayer(sb, i);
        displayer.displaySimpleLong(this.addr, true);
        displayer.displaySimpleInt(this.pos, true);
        displayer.displaySimpleInt(this.length, true);
        displayer.displaySimpleBytes(this.data, false);
    }

    /**
     * Compares the three numbers and then the byte array, in tag order; a null obj returns false.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        ShareMem shareMem = (ShareMem) obj;
        if (StructUtil.equalsLong(this.addr, shareMem.addr) && StructUtil.equalsInt(this.pos, shareMem.pos) && StructUtil.equalsInt(this.length, shareMem.length) && StructUtil.equalsObject(this.data, shareMem.data)) {
            return true;
        }
        return false;
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.core.components.mqueue.jce.tx_mapsdk_comp_mqueue.ShareMem";
    }

    public final long getAddr() {
        return this.addr;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final int getLength() {
        return this.length;
    }

    public final int getPos() {
        return this.pos;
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
     * The reads must keep the writer's tag order: addr 0, pos 1, length 2, data 3.
     */
    public final void readFrom(StructReader reader) {
        this.addr = reader.readLong(this.addr, 0, true);
        this.pos = reader.readInt(this.pos, 1, true);
        this.length = reader.readInt(this.length, 2, true);
        this.data = reader.readBytes(cache_data, 3, false);
    }

    public final void setAddr(long addr) {
        this.addr = addr;
    }

    public final void setData(byte[] data) {
        this.data = data;
    }

    public final void setLength(int length) {
        this.length = length;
    }

    public final void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Example: with addr 5, pos 0, length 16 and null data, only tags 0, 1 and 2 are written.
     */
    public final void writeTo(StructWriter writer) {
        writer.writeLong(this.addr, 0);
        writer.writeInt(this.pos, 1);
        writer.writeInt(this.length, 2);
        byte[] data = this.data;
        if (data != null) {
            writer.writeBytes(data, 3);
        }
    }

    static {
        (cache_data = new byte[1])[0] = 0;
    }
}
