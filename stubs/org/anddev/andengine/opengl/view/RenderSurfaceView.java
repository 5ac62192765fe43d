// Stand-in for AndEngine's RenderSurfaceView: a View that hands its touches to the engine.
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;

public class RenderSurfaceView extends View {
    private Engine engine;

    public RenderSurfaceView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setRenderer(Engine engine) { this.engine = engine; }
    @Override
    public boolean onTouchEvent(MotionEvent event) { return engine.onTouch(this, event); }
}
