package com.cydelio.model.news;

/**
 * Base reader of one article's detail answer; subclasses parse the "data" object into their content.
 */
public class NewsDataReciver extends BaseMessageReciver {
}
