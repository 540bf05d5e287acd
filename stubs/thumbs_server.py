#!/usr/bin/env python3
# Stand-in for the thumbs server: serves the JSON list of media addresses in thumbs.json beside this
# file at /thumbs.json, on 127.0.0.1 and the port given (8089 when none is).
import http.server
import pathlib
import sys

DATA = (pathlib.Path(__file__).parent / "thumbs.json").read_bytes()


class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        found = self.path == "/thumbs.json"
        self.send_response(200 if found else 404)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(DATA) if found else 0))
        self.end_headers()
        if found:
            self.wfile.write(DATA)


port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
http.server.ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
