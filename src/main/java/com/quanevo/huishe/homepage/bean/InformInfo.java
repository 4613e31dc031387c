/*
 * Pairs a name with a checked flag in a small serializable item. The flag starts false until
 * setChecked is called.
 */
package com.quanevo.huishe.homepage.bean;

import java.io.Serializable;

public class InformInfo implements Serializable {
    String inFormName;
    boolean isChecked;

    public String getInFormName() {
        return inFormName;
    }

    public void setInFormName(String inFormName) {
        this.inFormName = inFormName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
