/* Stand-in for the uni-app native host (io.dcloud.feature.uniapp; the uni-app offline SDK, AAR only, no registry):
   marks a module method that JavaScript may call; uiThread tells the host to call it on the main
   thread (true) or on its JS thread (false). Read at run time by UniSDKInstance.callModuleMethod. */
package io.dcloud.feature.uniapp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UniJSMethod {
    boolean uiThread() default true;
}
