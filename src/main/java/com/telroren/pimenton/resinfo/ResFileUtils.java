/*
 * Maps a ResItem to its local file: the directory is the app files dir plus the item's parentPath,
 * and the file name comes from the item URL. The module's download, existence check and delete all
 * use these helpers, so they agree on one path per URL.
 */
package com.telroren.pimenton.resinfo;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.blankj.utilcode.util.FileUtils;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.LoggerFacade;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * <p>Description  : ResDownload工具类.</p>
 */
public class ResFileUtils {
    private static final String TAG = "ResDownloadUtil";
    private static final String PATH_SEPARATOR = "/";
    private static final String NAME_SEPARATOR = "-";

    /**
     * Removes nulls in place through the iterator, so the collection must support Iterator.remove.
     */
    static <T extends ResItem> void removeNullItems(Collection<T> items) {
        for (Iterator<T> iterator = items.iterator(); iterator.hasNext(); ) {
            T item = iterator.next();
            if (item == null) iterator.remove();
        }
    }

    /**
     * 删除资源文件
     */
    public static boolean deleteResItem(ResItem item) {
        File dir = getResItemFile(item);
        // Deletes only when a file name could be derived and the file exists; otherwise it returns
        // false without touching the disk.
        boolean result = dir != null && dir.exists() && FileUtils.delete(dir);
        LoggerFacade.logDebugArgs(TAG, "delete item = %s is flag = %s", item, result);
        return result;
    }


    /**
     * The app's internal files directory is the root for every resource path.
     */
    public static String getBaseDir() {
        return BaseApp.application.getFilesDir().getPath();
    }

    /**
     * 取url最后一段中“-”之后的部分，Base64编码后返回
     */
    static String encodeFileSuffix(String itemUrl) {
        // Example: ".../img-abc.png" gives the last segment "img-abc.png", then the part after the
        // last "-", "abc.png", which is Base64-encoded. A URL with no "/" gives "". A name with no
        // "-" gets lastIndex 0 and encodes the whole name.
        int lastIndex = itemUrl.lastIndexOf(PATH_SEPARATOR);
        if (-1 == lastIndex) return "";
        lastIndex = lastIndex + 1;
        String name = itemUrl.substring(lastIndex, itemUrl.length());
        lastIndex = name.lastIndexOf(NAME_SEPARATOR) + 1;
        // getBytes uses the platform default charset. NO_WRAP keeps the result on one line and
        // URL_SAFE uses "-" and "_" instead of "+" and "/", so the text is one file name.
        return Base64.encodeToString(name.substring(lastIndex, name.length()).getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
    }


    /**
     * 检查资源是否下载下来
     *
     * @param item 资源对象
     */
    public static Pair<Boolean, File> checkResItemExist(ResItem item) {
        File file = getResItemFile(item);
        // With an empty URL there is no file name, so the result is false with no file.
        if (file == null) return Pair.create(false, null);
        boolean exist = file.exists();
        return Pair.create(exist, !exist ? null : file);
    }

    /**
     * 获取资源路径
     *
     * @param item 资源
     * @return 该资源存在的路径名称，包括文件名
     */
    public static String getResItemPath(ResItem item) {
        File file = getResItemFile(item);
        return null != file ? file.getPath() : null;
    }

    /**
     * 获取文件对象
     */
    public static File getResItemFile(ResItem item) {
        String fileName = getResItemFileName(item);
        return TextUtils.isEmpty(fileName) ? null : new File(getResItemDir(item), fileName);
    }

    /**
     * 获取文件名称
     */
    public static String getResItemFileName(ResItem item) {
        // The name is the encoded suffix followed by the text from the URL's last "." onward. For
        // ".../img-abc.png" that is Base64("abc.png") + ".png".
        if (TextUtils.isEmpty(item.getUrl())) return null;
        int lastIndex = item.getUrl().lastIndexOf(".");
        if (lastIndex < 0) lastIndex = 0;
        String suffix = item.getUrl().substring(lastIndex);
        return encodeFileSuffix(item.getUrl()) + suffix;
    }


    /**
     * 获取文件夹路径
     */
    public static File getResItemDir(ResItem item) {
        // parentPath is joined by plain concatenation, so it must begin with a separator, as
        // PROPS_DIR "/.props" does.
        String p = getBaseDir() + item.getParentPath();
        return new File(p);
    }

    /**
     * Keeps the first item for each URL and removes later ones in place. size is taken before any
     * removal, so the log shows the original list size.
     */
    static <T extends ResItem> void removeDuplicateUrls(Collection<T> items) {
        final int size = items.size();
        final Set<String> set = new HashSet<>();
        for (Iterator<T> iterator = items.iterator(); iterator.hasNext(); ) {
            T item = iterator.next();
            if (!set.add(item.getUrl())) {
                iterator.remove();
                LoggerFacade.logWtfFormatted(TAG, "filter url repeat item %s in list size %d", item.toString(), size);
            }
        }
    }
}
