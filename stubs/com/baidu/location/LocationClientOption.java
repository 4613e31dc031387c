/*
 * Plain stand-in for the location service's SDK, not rebuilt: how to locate. The stand-in keeps
 * the settings; only isNeedAddress changes what it delivers.
 */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    private LocationMode mode = LocationMode.Hight_Accuracy;
    private boolean needAddress;
    private boolean openGps;
    private String coorType = "gcj02";
    private String addrType;
    private int scanSpan;

    public void setLocationMode(LocationMode mode) {
        this.mode = mode;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /**
     * Only stored: fixes keep the coordinates given to setLocation as they are, whereas the SDK
     * converts its fixes to the coordinate type asked for.
     */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** "all" asks for the address too. */
    public void setAddrType(String addrType) {
        this.addrType = addrType;
        if ("all".equals(addrType)) {
            needAddress = true;
        }
    }

    /** Milliseconds between fixes; the stand-in delivers one fix per start or request. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    boolean isNeedAddress() {
        return needAddress;
    }
}
