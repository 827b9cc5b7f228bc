package com.telroren.pimenton;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's side of ARouter's start: on a device, ARouter lists the route tables that the build
 * generated (com.alibaba.android.arouter.routes.*) by scanning the app's dex files; under
 * Robolectric there is no dex, so the same classes are listed from the class path.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> classNames = new HashSet<>();
        Enumeration<URL> dirs = ShadowClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            File[] files = new File(dirs.nextElement().toURI()).listFiles();
            for (File file : files == null ? new File[0] : files) {
                String name = file.getName();
                if (name.endsWith(".class")) {
                    classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
                }
            }
        }
        return classNames;
    }
}
