// Stand-in for AndroidEventBus (org.simple.eventbus): the thread a subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** Posted to the main looper (asynchronous even when posting from the main thread). */
    MAIN,
    /** Called synchronously on the posting thread. */
    POST,
    /** Called on a background thread. */
    ASYNC
}
