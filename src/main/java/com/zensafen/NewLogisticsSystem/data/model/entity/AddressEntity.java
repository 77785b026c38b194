/*
 * Groups a point of interest's title, address, city and AMap LatLonPoint coordinates in one bean
 * with plain accessors; because it implements Serializable, default Java serialization writes all
 * four fields, the LatLonPoint included, so that type has to be serializable as well.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

public class AddressEntity implements Serializable {
    private String title;//poi 名称
    private LatLonPoint latLonPoint;//经纬度
    private String address;//poi 地址
    private String city;//城市

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
