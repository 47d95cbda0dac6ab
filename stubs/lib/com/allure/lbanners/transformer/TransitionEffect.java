/*
 * Stand-in for the LMBanners library's page transition effects (no registry here serves it):
 * only the plain slide the app asks for.
 */
package com.allure.lbanners.transformer;

public enum TransitionEffect {
    Default
}
