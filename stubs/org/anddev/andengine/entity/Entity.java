// Stand-in for AndEngine's Entity: draws nothing.
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class Entity {
    protected float x, y;
    private boolean visible = true;
    private final ArrayList<Entity> children = new ArrayList<Entity>();
    private final ArrayList<IUpdateHandler> handlers = new ArrayList<IUpdateHandler>();

    public Entity() { }
    public Entity(float x, float y) { setPosition(x, y); }
    public float getX() { return x; }
    public float getY() { return y; }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    /**
     * No parent is set here, and an entity that already has a parent is accepted. AndEngine throws
     * IllegalStateException for such an entity.
     */
    public void attachChild(Entity child) { children.add(child); }
    public void detachChild(Entity child) { children.remove(child); }
    public int getChildCount() { return children.size(); }
    public Entity getChild(int index) { return children.get(index); }
    public void registerUpdateHandler(IUpdateHandler handler) { handlers.add(handler); }
    public void unregisterUpdateHandler(IUpdateHandler handler) { handlers.remove(handler); }

    // Copies are walked, so a handler may unregister itself.
    public void onUpdate(float seconds) {
        for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(handlers)) {
            handler.onUpdate(seconds);
        }
        for (Entity child : new ArrayList<Entity>(children)) {
            child.onUpdate(seconds);
        }
    }
}
