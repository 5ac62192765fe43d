/*
 * Makes a texture region sized to an image asset. Only the bitmap's bounds are decoded, so no
 * pixels are loaded, and the region covers that width and height at x, y on the atlas. Nothing
 * here puts the image onto the atlas, and the path opened is the static base path followed by
 * name.
 */
package com.studio.angerdy.raceamazing.customs;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class MyTextureRegionFactory {
    private static String assetBasePath = "";

    public static void setAssetBasePath(String path) {
        assetBasePath = path;
    }

    public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String name, int x,
            int y) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(assetBasePath + name)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException e) {
            // A missing or unreadable asset surfaces as an unchecked IllegalArgumentException that
            // wraps the IOException.
            throw new IllegalArgumentException(e);
        }
        return new TextureRegion(atlas, x, y, bounds.outWidth, bounds.outHeight);
    }
}
