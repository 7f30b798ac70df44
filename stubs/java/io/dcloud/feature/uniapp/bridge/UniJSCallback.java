/* Stand-in for the uni-app native host (io.dcloud.feature.uniapp; the uni-app offline SDK, AAR only, no registry):
   a JavaScript callback handed to a module method. invoke answers once; invokeAndKeepAlive answers and
   keeps the callback usable for later answers. The host (or a test) supplies the implementation. */
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
