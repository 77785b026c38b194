// Stand-in for AMap search SDK com.amap.api.services.geocoder.GeocodeResult: a forward geocoding result (the callers make no such query).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
