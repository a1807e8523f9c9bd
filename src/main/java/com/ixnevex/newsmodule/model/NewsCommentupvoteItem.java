package com.ixnevex.newsmodule.model;

/**
 * One entry of the upvote answer's "data" list; the app reads none of its fields.
 */
public class NewsCommentupvoteItem {
}
