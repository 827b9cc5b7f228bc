// Stands in for com.zhihu.matisse.engine.ImageEngine (Matisse): how the picker loads thumbnails; the stand-in picker shows none.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
