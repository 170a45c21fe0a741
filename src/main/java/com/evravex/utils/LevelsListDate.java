/*
 * Loads a province, city and district tree from a JSON asset and turns it into lists a picker can
 * use. initJsonData parses the asset with Gson and keeps the result together with the asset's
 * name. initJsonData1 and initJsonData2 both call initJsonData and walk the provinces in the same
 * order. So index i in every result is the same province, and index j inside it is the same city.
 */
package com.evravex.utils;

import android.content.Context;

import com.evravex.bean.JsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads the province → city → district tree of an asset (e.g. "citys_data.json") into the three
 * index-aligned lists a three-level picker takes. The asset is parsed once per name.
 */
public class LevelsListDate {
    private final Context context;
    private String assetName;
    private ArrayList<JsonBean> provinces;

    public LevelsListDate(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not held by this helper.
        this.context = context.getApplicationContext();
    }

    /**
     * The provinces of the asset.
     */
    public ArrayList<JsonBean> initJsonData(String fileName) throws IOException {
        // Only one asset is cached, so asking for "a.json", then "b.json", then "a.json" parses
        // three times.
        if (provinces == null || !fileName.equals(assetName)) {
            try (InputStream in = context.getAssets().open(fileName);
                 Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                ArrayList<JsonBean> list = new Gson().fromJson(reader, new TypeToken<ArrayList<JsonBean>>() {}.getType());
                // Gson gives null for an empty document; that case becomes an empty list. Both
                // fields are set only after a successful parse, so a failed read keeps the
                // previous cache.
                provinces = list == null ? new ArrayList<>() : list;
                assetName = fileName;
            }
        }
        // Returns the cached list itself, so changes a caller makes to it are seen by later calls.
        return provinces;
    }

    /**
     * City names, one list per province.
     */
    public ArrayList<ArrayList<String>> initJsonData1(String fileName) throws IOException {
        ArrayList<ArrayList<String>> cities = new ArrayList<>();
        for (JsonBean province : initJsonData(fileName)) {
            ArrayList<String> names = new ArrayList<>();
            // A province without cities still adds an empty list, which keeps the province indexes
            // aligned.
            if (province.getCity() != null) {
                for (JsonBean.CityBean city : province.getCity()) names.add(city.getREGION_NAME());
            }
            cities.add(names);
        }
        return cities;
    }

    /**
     * District names, one list per city per province; empty for a city without districts.
     */
    public ArrayList<ArrayList<ArrayList<String>>> initJsonData2(String fileName) throws IOException {
        ArrayList<ArrayList<ArrayList<String>>> districts = new ArrayList<>();
        for (JsonBean province : initJsonData(fileName)) {
            ArrayList<ArrayList<String>> perCity = new ArrayList<>();
            if (province.getCity() != null) {
                for (JsonBean.CityBean city : province.getCity()) {
                    ArrayList<String> names = new ArrayList<>();
                    // A city without districts still gets an empty list, which keeps the city
                    // indexes aligned.
                    if (city.getRes() != null) {
                        for (JsonBean.DistrictBean district : city.getRes()) names.add(district.getREGION_NAME());
                    }
                    perCity.add(names);
                }
            }
            districts.add(perCity);
        }
        return districts;
    }
}
