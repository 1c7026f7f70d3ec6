package com.ralroza.baseballchampion.mmabaseball2019;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
