/*
 * Pairs a property name with a protobuf value and prints both as JSON, with the value turned into
 * text according to its kind.
 */
package com.calvivio.client.graphapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import common.Common;

import java.util.LinkedHashMap;

public class Property implements GraphInter {
    String property_name;
    Common.ValueMsg value;

    public Property(String property_name, Common.ValueMsg valueMsg) {
        this.property_name = property_name;
        this.value = valueMsg;
    }

    /**
     * Checks the value kinds in a fixed order, bool first, and uses the first one that is set; a
     * value with none set gives an empty string.
     */
    private String getValue() {
        String res;
        if (this.value.hasValueBool()) {
            res = String.valueOf(this.value.getValueBool());
        } else if (this.value.hasValueStr()) {
            res = this.value.getValueStr().toStringUtf8();
        } else if (this.value.hasValueDouble()) {
            res = String.valueOf(this.value.getValueDouble());
        } else if (this.value.hasValueFloat()) {
            res = String.valueOf(this.value.getValueFloat());
        } else if (this.value.hasValueI32()) {
            res = String.valueOf(this.value.getValueI32());
        } else if (this.value.hasValueI64()) {
            res = String.valueOf(this.value.getValueI64());
        } else if (this.value.hasValueU64()) {
            // Unsigned fields are held in signed Java types, so they are printed as unsigned: a
            // stored -1 prints as 18446744073709551615 here and as 4294967295 for u32.
            res = Long.toUnsignedString(this.value.getValueU64());
        } else if (this.value.hasValueU32()) {
            res = Integer.toUnsignedString(this.value.getValueU32());
        } else {
            res = "";
        }
        return res;
    }

    @Override
    public String toString() {
        JSONObject res_ob = new JSONObject(new LinkedHashMap());
        res_ob.put("property_name", this.property_name);
        res_ob.put("value", this.getValue());
        return JSON.toJSONString(res_ob, SerializerFeature.PrettyFormat);
    }

}
