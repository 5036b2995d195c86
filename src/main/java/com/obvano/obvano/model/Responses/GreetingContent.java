package com.obvano.obvano.model.Responses;

import java.io.Serializable;

/**
 * The data of the greeting CMS reply. No caller reads it, so it maps no fields.
 */
public class GreetingContent implements Serializable {
}
