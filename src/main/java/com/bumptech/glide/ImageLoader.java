package com.bumptech.glide;

/** The image loader an image request is created for. */
public final class ImageLoader {
}
