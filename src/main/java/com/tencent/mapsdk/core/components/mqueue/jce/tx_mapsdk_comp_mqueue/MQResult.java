/*
 * Holds one message-queue result as a tagged struct with three optional nested structs (a Data, an
 * MQEvent and a ShareMem) and an int flags. writeTo emits tags 0 to 2 only for non-null members
 * and always emits flags at tag 3, and readFrom reads the same tags back, so the tag numbers in
 * both methods must stay in step. The display methods render the same four fields for debugging,
 * and equals compares them pairwise.
 */
package com.tencent.mapsdk.core.components.mqueue.jce.tx_mapsdk_comp_mqueue;

import com.qq.taf.jce.JceStruct;

import codec.StructDisplayer;
import codec.StructReader;
import codec.StructUtil;
import codec.StructWriter;

public final class MQResult extends JceStruct implements Cloneable {
    // Prototype instances handed to the reader when decoding nested structs
    static Data cache_result = new Data();
    /**
     * Static, so this one prototype is shared by every MQResult and every decode.
     */
    static MQEvent cache_callback = new MQEvent();
    static ShareMem cache_rawData = new ShareMem();
    public Data result = null;
    public MQEvent callback = null;
    public ShareMem rawData = null;
    public int flags = 0;

    public MQResult() {
    }

    public MQResult(Data result, MQEvent callback, ShareMem rawData, int flags) {
        this.result = result;
        this.callback = callback;
        this.rawData = rawData;
        this.flags = flags;
    }

    public final String className() {
        return "tx_mapsdk_comp_mqueue.MQResult";
    }

    /**
     * Returns the superclass copy, or null if cloning is refused, so callers must be ready for a
     * null result.
     */
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public final void display(StringBuilder sb, int i) {
        StructDisplayer displayer = new StructDisplayer(sb, i);
        displayer.displayStruct(this.result, "result");
        displayer.displayStruct(this.callback, "callback");
        displayer.displayStruct(this.rawData, "rawData");
        displayer.displayInt(this.flags, "flags");
    }

    public final void displaySimple(StringBuilder sb, int i) {
        StructDisplayer displayer = new StructDisplayer(sb, i);
        displayer.displaySimpleStruct(this.result, true);
        displayer.displaySimpleStruct(this.callback, true);
        displayer.displaySimpleStruct(this.rawData, true);
        displayer.displaySimpleInt(this.flags, false);
    }

    /**
     * Compares all four members in tag order with the StructUtil helpers; a null obj returns
     * false.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        MQResult other = (MQResult) obj;
        if (StructUtil.equalsObject(this.result, other.result) && StructUtil.equalsObject(this.callback, other.callback) && StructUtil.equalsObject(this.rawData, other.rawData) && StructUtil.equalsInt(this.flags, other.flags)) {
            return true;
        }
        return false;
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.core.components.mqueue.jce.tx_mapsdk_comp_mqueue.MQResult";
    }

    public final MQEvent getCallback() {
        return this.callback;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final ShareMem getRawData() {
        return this.rawData;
    }

    public final Data getResult() {
        return this.result;
    }

    /**
     * Always returns 0, after throwing, catching and printing an exception, so every instance gets
     * the same hash.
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
     * Reads tags 0 to 3 in order; the nested reads pass the static prototypes, and flags passes
     * its current value, which is 0 in a fresh instance.
     */
    public final void readFrom(StructReader reader) {
        this.result = (Data) reader.readStruct(cache_result, 0, false);
        this.callback = (MQEvent) reader.readStruct(cache_callback, 1, false);
        this.rawData = (ShareMem) reader.readStruct(cache_rawData, 2, false);
        this.flags = reader.readInt(this.flags, 3, false);
    }

    public final void setCallback(MQEvent callback) {
        this.callback = callback;
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final void setRawData(ShareMem rawData) {
        this.rawData = rawData;
    }

    public final void setResult(Data result) {
        this.result = result;
    }

    /**
     * Null members are skipped rather than written, so their tags are absent from the output,
     * while flags is written in every case.
     */
    public final void writeTo(StructWriter writer) {
        Data data = this.result;
        if (data != null) {
            writer.writeStruct(data, 0);
        }
        MQEvent callback = this.callback;
        if (callback != null) {
            writer.writeStruct(callback, 1);
        }
        ShareMem rawData = this.rawData;
        if (rawData != null) {
            writer.writeStruct(rawData, 2);
        }
        writer.writeInt(this.flags, 3);
    }
}
