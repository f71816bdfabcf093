package com.seltaro.fitness;

/** Lets an adapter report back to its screen, e.g. "Unregistered". */
public interface CallbackAPI {
    void mCallback(String message);
}
