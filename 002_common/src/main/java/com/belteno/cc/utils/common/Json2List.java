/*
 * A Spring converter that parses a JSON array string into a List with fastjson and returns null
 * instead of throwing.
 */
package com.belteno.cc.utils.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class Json2List<T> implements Converter<String, List<T>> {
    @Override
    public List<T> convert(String source) {
        if (source == null || source.length() < 1) return null;
        try {
            return JSON.parseObject(source, new TypeReference<List<T>>() {
            });
        } catch (JSONException je) {
            // Malformed JSON also gives null, the same as empty input.
            return null;
        }
    }
}
