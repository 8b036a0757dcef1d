/*
 * Pairs a name with a list of child strings, and getPickerViewText supplies that name as the
 * entry's picker text.
 */
package com.Jalmenix.anquan.bean.home;

import e.e.b.a_2;

import java.util.ArrayList;

public class JobBean implements a_2 {


    /**
     * name : 电子商务
     * child : ["1","2","3","4","5"]
     */


    private String name;
    private ArrayList<String> child;

    public ArrayList<String> getChild() {
        return child;
    }

    public String getName() {
        return name;
    }

    public void setChild(ArrayList<String> child) {
        this.child = child;
    }

    public void setName(String name) {
        this.name = name;
    }
    @Override
    public String getPickerViewText() {
        // Returns null when name was never set.
        return name;
    }
}
