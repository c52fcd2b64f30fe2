// Stand-in for Volley's VolleyError, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package app.response;

public class ResponseError extends Exception {
}
