/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.integration;

import android.content.Context;

/** Hands out the app's Retrofit services. */
public interface IRepositoryManager {
    /** The Retrofit implementation of the given service interface (created once, then reused). */
    <T> T obtainRetrofitService(Class<T> service);

    Context getContext();
}
