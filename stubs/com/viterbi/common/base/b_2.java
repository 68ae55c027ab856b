package com.viterbi.common.base;

/**
 * Stand-in for the maker's base presenter type of com.viterbi.common, which is not served; the pages
 * only name it as a type argument.
 */
public interface b_2 {
}
