/*
 * Reads a raw JSON resource holding "province", "city" and "district" arrays and turns each array
 * into a list of entities with Gson. It then filters those lists by id prefix: cities belong to a
 * province when the first two characters match, and counties belong to a city when the first four
 * match. Each loader rereads and reparses the whole resource on every call, so the getXByY helpers
 * pay that cost each time. org.json parse failures and filtering errors are logged and swallowed,
 * so callers get an empty or partial list, or an unfilled bean, instead of an exception.
 */
package com.telroren.pimenton.oldlib.Utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.core.util.IOUtils;
import com.telroren.pimenton.oldbean.common.CommonCityBean;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.bean.aresbean.CityEntity;
import com.telroren.pimenton.oldlib.bean.aresbean.CountyEntity;
import com.telroren.pimenton.oldlib.bean.aresbean.ProvinceEntity;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaDataUtils {

    /**
     * 根据当前省得到市
     */
    public static List<CommonCityBean> filterCities(final List<CityEntity> data, final ProvinceEntity currProvince) {
        // Only the two-character id prefix is compared, so a province id "12AB" matches every city
        // whose id starts with "12". A null id, or one shorter than two characters, throws inside
        // the try, and the method returns the cities collected up to that point.
        final List<CommonCityBean> cities = new ArrayList<>();
        try{
            final String currProId = currProvince.getId().substring(0,2);
            for(CityEntity city : data){
                String cityId = city.getId().substring(0,2);
                if(currProId.equals(cityId)){
                    final CommonCityBean c = new CommonCityBean();
                    c.setCityName(city.getText());
                    c.setRegionCode(city.getId());
                    cities.add(c);
                }
            }
        }catch (Exception e){
            LoggerFacade.logVerboseObject("selectCites_err",e.toString());
        }
        return cities;
    }

    private static String readAreaJson() {
        String areaJson = "";
        try {
            // The whole resource is read into one string. On IOException the stack trace is
            // printed and "" comes back, which makes the JSONObject constructor in the callers
            // throw JSONException, so they return an empty list.
            InputStream inputStream = ServiceLocator.AppContextHolder.getContext().getResources().openRawResource(R.raw.area);
            areaJson = IOUtils.toString(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return areaJson;
    }

    /**
     * 省
     */
    public static List<ProvinceEntity> getProvinces() {
        List<ProvinceEntity> leftList = new ArrayList<>();
        try {
            String data = readAreaJson();
            JSONObject object = new JSONObject(data);
            JSONArray jsonArray = object.getJSONArray("province");
            // The anonymous TypeToken subclass keeps the generic List<ProvinceEntity> type at
            // runtime, so Gson builds ProvinceEntity objects rather than maps.
            Type type = new TypeToken<List<ProvinceEntity>>() {}.getType();
            Gson gson = new Gson();
            leftList = gson.fromJson(jsonArray.toString(), type);
        } catch (JSONException e) {
            LoggerFacade.logVerboseObject("AreasProvince_err",e.toString());
        }
        return leftList;
    }
    /**
     * 县
     */
    private static List<CountyEntity> getCounties() {
        List<CountyEntity> countys = new ArrayList<>();
        try {
            String data = readAreaJson();
            JSONObject object = new JSONObject(data);
            JSONArray jsonArray = object.getJSONArray("district");
            Type type = new TypeToken<List<CountyEntity>>() {}.getType();
            Gson gson = new Gson();
            countys = gson.fromJson(jsonArray.toString(), type);
        } catch (JSONException e) {
            LoggerFacade.logVerboseObject("AreasCounty_err",e.toString());
        }
        return countys;
    }

    /**根据当前市得到县
     */
    public static List<CountyEntity> getCountiesByCity(final CityEntity currCity){
        List<CountyEntity> counties = new ArrayList<>();
        // All counties are loaded and parsed here on every call, then filtered in memory.
        List<CountyEntity> countys = getCounties();
        try {
            // Four characters are compared, so a city "1201xx" keeps counties starting with "1201"
            // but not those starting with "1202".
            final String ars = currCity.getId().substring(0,4);
            for(CountyEntity county : countys){
                String id = county.getId().substring(0,4);
                if(ars.equals(id)){
                    counties.add(county);
                }
            }
        }catch (Exception e){
            LoggerFacade.logVerboseObject("selectCounties_err",e.toString());
        }
        return counties;
    }
    /**
     * 市
     */
    public static List<CityEntity> getCities() {
        List<CityEntity> cities = new ArrayList<>();
        try {
            String data = readAreaJson();
            JSONObject object = new JSONObject(data);
            JSONArray jsonArray = object.getJSONArray("city");
            Type type = new TypeToken<List<CityEntity>>() {}.getType();
            Gson gson = new Gson();
            cities = gson.fromJson(jsonArray.toString(), type);
        } catch (JSONException e) {
            LoggerFacade.logVerboseObject("AreasCity_err",e.toString());
        }
        return cities;
    }

    /**
     * 根据当前 省 得到市地区
     */
    public static List<CityEntity> getCitiesByProvince( ProvinceEntity currPro){
        List<CityEntity> cities = new ArrayList<>();
        // Unlike filterCities and getCityNamesByProvince, this variant loads the city list itself,
        // so it rereads the resource each time.
        List<CityEntity> citys = getCities();
        try{
            final String data = currPro.getId().substring(0,2);
            for(CityEntity city : citys){
                final String cityCode = city.getId().substring(0,2);
                if(data.equals(cityCode)){
                    cities.add(city);
                }
            }

        }catch (Exception e){
            LoggerFacade.logVerboseObject("selectCites_err",e.toString());
        }
        return cities;
    }
    /**
     * 根据当前的省得到市名称
     */
    public static List<String> getCityNamesByProvince( List<CityEntity> data, ProvinceEntity currPro){
        // Uses the same two-character match as filterCities on a list the caller already holds,
        // but returns only the display texts.
        List<String> cities = new ArrayList<>();
        try{
            final String cityId = currPro.getId().substring(0,2);
            for(CityEntity city : data){
                final String id = city.getId().substring(0,2);
                if(cityId.equals(id)){
                    cities.add(city.getText());
                }
            }

        }catch (Exception e){
            LoggerFacade.logVerboseObject("selectCites_err",e.toString());
        }
        return cities;
    }
    /**
     * 根据当前市得到省
     */
    public static CommonCityBean getProvinceByCity(final CommonCityBean currCity){
        final List<ProvinceEntity> pros = getProvinces();
        // A new bean is returned even when no province matches, and its name and code then stay at
        // CommonCityBean's defaults. The break keeps the first province that shares the city's
        // two-character prefix.
        final CommonCityBean commonCityBean = new CommonCityBean();
        try {
            final String cityId = currCity.getRegionCode().substring(0,2);
            for(ProvinceEntity pro : pros){
                final String proId = pro.getId().substring(0,2);
                if(cityId.equals(proId)){
                    commonCityBean.setCityName(pro.getText());
                    commonCityBean.setRegionCode(pro.getId());
                    break;
                }
            }
        }catch (Exception e){
            LoggerFacade.logVerboseObject("selectPro_err",e.toString());
        }
        return commonCityBean;
    }
}
