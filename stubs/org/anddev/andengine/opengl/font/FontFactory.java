// Stand-in for AndEngine's FontFactory: makes a StrokeFont from a font asset, which must exist.
package org.anddev.andengine.opengl.font;

import android.content.Context;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FontFactory {
    public static StrokeFont createStrokeFromAsset(BitmapTextureAtlas atlas, Context context, String path,
            float size, boolean antiAlias, int color, int strokeWidth, int strokeColor) {
        // Size, colours and stroke are ignored here.
        return new StrokeFont(Typeface.createFromAsset(context.getAssets(), path));
    }
}
