package net.minecraft;

/** Stand-in for Minecraft's ThreadExecutor. */
public abstract class class_1255 {
    public abstract Thread method_3777(); // getThread
    public boolean method_18854() { return Thread.currentThread() == method_3777(); } // isOnThread
}
