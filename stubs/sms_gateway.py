#!/usr/bin/env python3
"""Stand-in for the SMS gateway that LoginActivity posts to (28-1): it sends no SMS.

Listens on loopback; the app's JVM reaches it as its HTTP proxy (http.proxyHost/http.proxyPort),
so the URL in LoginActivity stays as written. A form POST that carries mobile and content is
answered with ret_code "0" and printed, so the code can be read here; one that lacks either gets
ret_code "-1".
Usage: python3 stubs/sms_gateway.py [port]   (default 8099)
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs


class Gateway(BaseHTTPRequestHandler):
    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        form = parse_qs(self.rfile.read(length).decode("utf-8"))
        mobile = form.get("mobile", [""])[0]
        content = form.get("content", [""])[0]
        ok = bool(mobile and content)
        if ok:
            print("SMS to %s: %s" % (mobile, content), flush=True)
        body = json.dumps({"showapi_res_code": 0,
                           "showapi_res_body": {"ret_code": "0" if ok else "-1"}}).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json;charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8099
    print("SMS gateway stand-in on 127.0.0.1:%d" % port, flush=True)
    HTTPServer(("127.0.0.1", port), Gateway).serve_forever()
