/*
 * Wraps a native module so that Java callers can reach its conversation, message, group, media,
 * search and trace services. The two static methods pass straight to native code, which supplies
 * the module instance and its module info. The concrete CppProxy stores a native handle, and each
 * service getter passes that handle to a matching private native method. The handle is released
 * only once, either through an explicit djinniPrivateDestroy call or when the finalizer runs,
 * whichever comes first.
 */
package com.alibaba.dingpaas.aim;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/** Module entry for DingPaaS AIM. */
public abstract class AIMPubModule {
    /**
     * Create a module instance.
     *
     * @param moduleCtxUTF8Str module context
     *     string encoded with UTF-8.
     */
    public static AIMPubModule getModuleInstance(String moduleCtxUTF8Str) {
        // The context string goes to the native factory unchanged. Any CppProxy built on the Java
        // side must pass the constructor's zero-handle check.
        return CppProxy.getModuleInstance(moduleCtxUTF8Str);
    }

    /**
     * Get module information.
     */
    public static DPSModuleInfo getModuleInfo() {
        return CppProxy.getModuleInfo();
    }

    public abstract AIMPubConvService getConvService();

    public abstract AIMPubMsgService getMsgService();

    public abstract AIMPubGroupService getGroupService();

    public abstract AIMMediaService getMediaService();

    public abstract AIMPubSearchService getSearchService();

    public abstract AIMTraceService getTraceService();

    private static final class CppProxy extends AIMPubModule
    {
        /**
         * Opaque handle to the native peer. It is set once in the constructor and then passed to
         * every native call this proxy makes.
         */
        private final long nativeRef;
        /**
         * Starts false and flips to true on the first destroy, so nativeDestroy runs at most once
         * for this handle.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private CppProxy(long nativeRef)
        {
            // A zero handle means there is no native peer, so construction fails here instead of
            // creating a proxy that would pass zero to every native call.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void djinniPrivateDestroy()
        {
            // getAndSet sets the flag and returns its old value in one atomic step. Only the first
            // caller, explicit or finalizer, sees false and frees the handle, and every later call
            // does nothing.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // The handle is released before the superclass finalizer runs. If the object was
            // already destroyed explicitly, this call does nothing.
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public AIMPubConvService getConvService()
        {
            // All six getters follow the same pattern: the stored handle goes to a private native
            // method, and that method's result is returned as is.
            return getConvServiceNative(this.nativeRef);
        }
        private native AIMPubConvService getConvServiceNative(long _nativeRef);

        @Override
        public AIMPubMsgService getMsgService()
        {
            return getMsgServiceNative(this.nativeRef);
        }
        private native AIMPubMsgService getMsgServiceNative(long _nativeRef);

        @Override
        public AIMPubGroupService getGroupService()
        {
            return getGroupServiceNative(this.nativeRef);
        }
        private native AIMPubGroupService getGroupServiceNative(long _nativeRef);

        @Override
        public AIMMediaService getMediaService()
        {
            return getMediaServiceNative(this.nativeRef);
        }
        private native AIMMediaService getMediaServiceNative(long _nativeRef);

        @Override
        public AIMPubSearchService getSearchService()
        {
            return getSearchServiceNative(this.nativeRef);
        }
        private native AIMPubSearchService getSearchServiceNative(long _nativeRef);

        @Override
        public AIMTraceService getTraceService()
        {
            return getTraceServiceNative(this.nativeRef);
        }
        private native AIMTraceService getTraceServiceNative(long _nativeRef);

        /**
         * The native code behind the public static getModuleInstance and getModuleInfo methods.
         */
        public static native AIMPubModule getModuleInstance(String moduleCtxUTF8Str);

        public static native DPSModuleInfo getModuleInfo();

        private native void nativeDestroy(long nativeRef);
    }
}
