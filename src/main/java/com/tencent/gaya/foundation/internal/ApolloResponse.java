/*
 * Describes the JSON reply of the config service, with each annotated field bound to its JSON name
 * by @Json. A reply holds a status, a message and a data block whose configList carries one
 * ConfigItem per config entry, keyed by business, module and config key. ApolloManager treats
 * status 0 as success and then saves data.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.gaya.framework.annotation.Json;

import java.util.ArrayList;
import java.util.Map;

public class ApolloResponse extends JsonModel {
    @Json(name = "status")
    public int status;
    @Json(name = "msg")
    public String message;

    @Json(name = "data")
    public ConfigListData data;


    /**
     * Lets code build a reply with a status and message but no data.
     */
    public ApolloResponse(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public ApolloResponse() {
    }


    public static class ResponseExtra extends JsonModel {
        public String key;
        public String value;
    }

    public static class ConfigListData extends JsonModel {
        @Json(name = "extend")
        public String extend;
        @Json(name = "configList")
        public ArrayList<ConfigItem> configList;
    }

    public static class ConfigItem extends JsonModel {

        public static final int TYPE_UNKNOWN = 0;
        public static final int TYPE_FULL = 1;
        public static final int TYPE_INCREMENTAL = 2;

        /**
         * 业务id
         */
        @Json(name = "businessId")
        public String businessId;
        @Json(name = "configId")
        public String configId;
        @Json(name = "updateType")
        public int updateType;
        /**
         * 业务key
         */
        @Json(name = "businessKey")
        public String businessKey;
        @Json(name = "moduleId")
        public String moduleId;
        @Json(name = "updateTime")
        public long updateTime;
        @Json(name = "moduleKey")
        public String moduleKey;
        @Json(name = "configKey")
        public String configKey;
        /**
         * Content is parsed by ContentMapDeserializer into a string-to-string map rather than by
         * the default field mapping.
         */
        @Json(name = "content", deserializer = ContentMapDeserializer.class)
        public Map<String, String> content;

    }
}
