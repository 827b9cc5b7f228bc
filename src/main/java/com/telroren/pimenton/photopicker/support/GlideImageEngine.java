package com.telroren.pimenton.photopicker.support;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to the Matisse picker (thumbnails through Glide).
 */
public class GlideImageEngine implements ImageEngine {
}
