/*
 * Checks where ResFileUtils places a resource file, how it reports whether the file exists and how
 * it removes it.
 */
package com.telroren.pimenton.resinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Where a downloaded resource is looked for: one file per URL, directly in its folder.
 */
@RunWith(RobolectricTestRunner.class)
public class ResFileUtilsTest {

    @Test
    public void resourceFileSitsInItsFolderEvenWhenItsEncodedNameHasASlash() throws Exception {
        // Standard Base64 of "m~?.svga" is "bX4/LnN2Z2E=".
        ResItem item = new ResItem("gift-1", "https://cdn.example/res/m~?.svga", ResItem.PROPS_DIR);
        // The URL's file name encodes to text that holds a slash. The file must still sit directly
        // in the item's folder, not in a subfolder, and keep the .svga ending.
        File file = ResFileUtils.getResItemFile(item);

        assertEquals(ResFileUtils.getResItemDir(item), file.getParentFile());
        assertTrue(file.getName().endsWith(".svga"));
        // The exists check reports false until the file is made; first is the flag of the returned
        // pair.
        assertFalse(ResFileUtils.checkResItemExist(item).first);
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        assertTrue(ResFileUtils.checkResItemExist(item).first);
        // Deleting returns true and leaves no file behind for other tests.
        assertTrue(ResFileUtils.deleteResItem(item));
    }
}
