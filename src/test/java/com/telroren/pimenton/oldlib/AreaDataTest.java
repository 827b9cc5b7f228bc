/*
 * Checks AreaDataUtils on the area data available after TestContext.install. Province index 1 has
 * two cities in a known order, the first city has two counties, and the filtered bean for the
 * second city carries region code 440300. That code maps back to the province through
 * getProvinceByCity.
 */
package com.telroren.pimenton.oldlib;

import static org.junit.Assert.assertEquals;

import com.telroren.pimenton.oldbean.common.CommonCityBean;
import com.telroren.pimenton.oldlib.Utils.AreaDataUtils;
import com.telroren.pimenton.oldlib.bean.aresbean.CityEntity;
import com.telroren.pimenton.oldlib.bean.aresbean.ProvinceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AreaDataTest {

    @Test
    public void citiesAndDistrictsFollowTheirProvinceByRegionCode() {
        TestContext.install();
        ProvinceEntity guangdong = AreaDataUtils.getProvinces().get(1);
        List<CityEntity> cities = AreaDataUtils.getCitiesByProvince(guangdong);
        assertEquals(Arrays.asList("广州市", "深圳市"), AreaDataUtils.getCityNamesByProvince(cities, guangdong));
        assertEquals(2, AreaDataUtils.getCountiesByCity(cities.get(0)).size());

        // filterCities turns the CityEntity list into CommonCityBean entries; index 1 is expected
        // to be the second city named above.
        CommonCityBean shenzhen = AreaDataUtils.filterCities(cities, guangdong).get(1);
        assertEquals("440300", shenzhen.getRegionCode());
        assertEquals("广东省", AreaDataUtils.getProvinceByCity(shenzhen).getCityName());
    }
}
