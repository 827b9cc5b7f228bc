/*
 * Builds two maps from interface class names to implementation class names, one for real services
 * and one for mock services. initServices first copies both maps from a ServiceAutoRegisterHelper.
 * Only when that helper's static isFastMode flag is true does it also read a JSON array from an
 * entry in the app's installed package file, adding each object to one map according to its isMock
 * flag. openEntryStream finds that entry and returns a stream whose close also closes the zip
 * file. Subclasses supply getExtraServices and getExtraMockServices.
 */
package com.telroren.oak.componentkit.service;

import android.app.Application;

import java.io.BufferedReader;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组件services注册中心
 */
public abstract class AbsServiceRegister {

    private final static String TAG = "AbsServiceRegister";

    /**
     * Its getServiceByName returns the default it is given, so getService below does the same.
     */
    private final ServiceRegisterHelper serviceHelper = new ServiceAutoRegisterHelper();
    private final Map<String, String> autoServices = new HashMap<>();
    private final Map<String, String> autoMockServices = new HashMap<>();
    private final Application application;

    public AbsServiceRegister(Application application){
        this.application = application;
    }

    /**
     * 子类做自己的注册
     */
    public abstract Map<String, String> getExtraServices();

    /**
     * 子类做自己的注册,mock service
     */
    public abstract Map<String, String> getExtraMockServices();

    private JSONArray loadServiceJson(){
        StringBuilder sb = new StringBuilder();
        // If the entry is absent, openEntryStream returns null and InputStreamReader throws
        // NullPointerException; that is not an IOException, so it passes this catch and is caught
        // by the catch-all in initServices.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(this.openEntryStream("final-service-center-map.json")))) {
            String line;
            while ((line = br.readLine()) != null) {
                // Lines are joined without separators, which JSON accepts because a newline
                // outside a string is only whitespace.
                sb.append(line);
            }
        } catch (IOException e) {
            ServiceContext.getInstance().getLogApi().errorWithThrowable(TAG, e);
        }
        JSONArray jsonArray = null;
        try {
            // After a read error, sb holds partial or no text, so parsing fails here and the
            // method returns null.
            jsonArray = new JSONArray(sb.toString());
        } catch (JSONException e) {
            ServiceContext.getInstance().getLogApi().errorWithThrowable(TAG, e);
        }
        return jsonArray;
    }

    public final Map<String, String> getServices(){
        // Returns the live map rather than a copy, so later initServices entries show through it.
        return autoServices;
    }

    public final Map<String, String> getAutoMockServices(){
        return autoMockServices;
    }


    void initServices() {

        ServiceContext.getInstance().getLogApi().debug(TAG, "putAll helper info !!!");
        // 提前注册
        autoServices.putAll(serviceHelper.getAutoServicesMap());
        autoMockServices.putAll(serviceHelper.getAutoMockServicesMap());

        if (ServiceAutoRegisterHelper.isFastMode) {
            ServiceContext.getInstance().getLogApi().debug(TAG, "fast mode !!! try to parse json !!!");
            if (application == null) {
                ServiceContext.getInstance().getLogApi().error(TAG, "application is null !!!");
                // Returning here leaves only the helper entries in both maps.
                return;
            }
            try {
                JSONArray jsonArray = loadServiceJson();
                for (int index = 0; index < jsonArray.length(); index++) {
                    final JSONObject serviceObj = jsonArray.optJSONObject(index);
                    if (serviceObj != null) {
                        final String interfaceName = serviceObj.optString("interfaceName");
                        final String serviceName = serviceObj.optString("serviceName");
                        // Objects without an isMock field default to false and go into the
                        // real-service map.
                        final boolean isMock = serviceObj.optBoolean("isMock", false);
                        ServiceContext.getInstance().getLogApi().verboseWithArgs(TAG, "parse info: interfaceName %s, serviceName %s, isMock %s",
                                interfaceName, serviceName, isMock);
                        if (isMock) {
                            autoMockServices.put(interfaceName, serviceName);
                        } else {
                            autoServices.put(interfaceName, serviceName);
                        }
                    }
                }
            } catch (Exception e) {
                ServiceContext.getInstance().getLogApi().errorWithThrowable(TAG, e);
            }
            ServiceContext.getInstance().getLogApi().debug(TAG, "finish parse json !!!");
        }
    }

    public final AbsXService getService(Class<?> key, AbsXService defaultValue) {
        // Delegates to the helper, which returns defaultValue whatever the key.
        return serviceHelper.getServiceByName(key, defaultValue);
    }

    public InputStream openEntryStream(String name) throws IOException {

        // getPackageResourcePath is the installed package file, a zip archive; names are compared
        // in full, so the JSON must sit at the archive root under exactly that name.
        final ZipFile file = new ZipFile(application.getPackageResourcePath());
        InputStream entryStream = null;
        try {
            Enumeration<? extends ZipEntry> entries = file.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                if (entryName.equals(name)) {
                    // The first matching entry wins and the scan stops.
                    entryStream = file.getInputStream(entry);
                    break;
                }
            }
        } catch (IOException | RuntimeException e) {
            // The zip is closed before rethrowing so a failed scan leaves no open file.
            file.close();
            throw e;
        }
        if (entryStream == null) {
            file.close();
            // An absent entry gives null rather than an exception, with the zip already closed.
            return null;
        }
        // The zip must stay open while the entry is read, so this wrapper closes it; super.close
        // runs first and the finally block closes the zip even if that throws.
        return new FilterInputStream(entryStream) {
            @Override
            public void close() throws IOException {
                try {
                    super.close();
                } finally {
                    file.close();
                }
            }
        };
    }


}
