/*
 * Groups integer constants that are implicitly public, static and final, read by implementing or
 * qualifying classes.
 */
package io.realm;

interface R0_2 {

    int a = 128;
    int b = 512;
    int c = 256;
    int d = 0;
    int e = 1;
    int f = 2;
    int g = 4;
    int h = 8;
    int i = 9;
    int j = 10;
    int k = 12;
    int l = 13;
    int m = 14;
    int n = 11;
    int o = 15;
    int p = 17;
    int q = 6;
    int r = 16;
    int s = 17;
}
