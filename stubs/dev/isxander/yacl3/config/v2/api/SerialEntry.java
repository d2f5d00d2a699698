// Stand-in for YetAnotherConfigLib's mark on a saved config field.
package dev.isxander.yacl3.config.v2.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerialEntry {}
