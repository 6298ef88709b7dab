/*
 * Declares a method annotation holding one integer tag, kept in compiled class files but not
 * readable by reflection at runtime.
 */
package com.example.guib_annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用来注解函数方法
 * what 看具体应用场景
 */
@Target(value = { ElementType.METHOD })
@Retention(value = RetentionPolicy.CLASS)
@Documented
public @interface api {
	// Takes the value 0 whenever a use site leaves it out.
	public int what() default 0;
}
