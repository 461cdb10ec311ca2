// Stand-in for SmartTable (com.bin.david.form): marks a bean field as a table column.
package com.bin.david.form.annotation;

import android.graphics.Paint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SmartColumn {
    int id();

    String name();

    Paint.Align align() default Paint.Align.LEFT;

    boolean fixed() default false;
}
