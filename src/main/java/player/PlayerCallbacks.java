/*
 * Renderer event listener bound to one PlayerCore, fixed at construction.
 */
package player;

import render.RendererEventListener;

public final class PlayerCallbacks implements RendererEventListener {
    public final PlayerCore player;

    public PlayerCallbacks(PlayerCore player) {
        this.player = player;
    }
}
