/*
 * Wraps a Runnable so that execute runs it on the caller's thread.
 */
package render;

public final class FrameTask {
    private final Runnable frame;

    public FrameTask(Runnable frame) {
        this.frame = frame;
    }

    public void execute() {
        frame.run();
    }
}
