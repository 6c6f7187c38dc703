#!/usr/bin/env python3
# Stand-in for the account's Xtream-API IPTV server and the app's own API; answers from data.json, refuses every trial.
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

D = json.load(open(sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(__file__), 'data.json')))
LIVE = [dict(stream_id=i, name=n, category_id=c, stream_icon='') for i, n, c in D['live']]
VOD = [dict(stream_id=i, name=n, category_id=c, container_extension=e, stream_icon='') for i, n, c, e in D['vod']]
ACTIONS = {
    'get_live_streams': LIVE,
    'get_vod_streams': VOD,
    'get_series_categories': [dict(category_id=k, category_name=v) for k, v in D['series_categories'].items()],
    'get_series': [dict(series_id=i, name=n, category_id=c, cover='', youtube_trailer=t, last_modified=m)
                   for i, n, c, t, m in D['series']],
}
TRIALS = {'get_trial': 'No trial for this device', 'add_trial': 'Trial requests are refused'}


class Handler(BaseHTTPRequestHandler):

    def log_message(self, *args):
        pass

    def answer(self, code, body='', kind='application/json'):
        body = body.encode()
        self.send_response(code)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        path = url.path
        if path == '/api.php' and q.get('method') in TRIALS:
            return self.answer(200, json.dumps({'status': False, 'message': TRIALS[q['method']]}))
        if path == '/privacy.html':
            return self.answer(200, '<html><body><h1>Privacy</h1><p>%s</p></body></html>' % D['privacy'], 'text/html')
        if path not in ('/player_api.php', '/get.php'):
            return self.answer(404)
        user, password = q.get('username'), q.get('password')
        if [user, password] != D['account']:
            return self.answer(401)
        if path == '/get.php':
            base = 'http://%s/%%s/%s/%s/%%s' % (self.headers.get('Host', '127.0.0.1'), user, password)
            lines = ['#EXTM3U']
            for kind, cats, entries in (('live', 'live_categories', D['live']), ('movie', 'vod_categories', D['vod'])):
                for i, name, c, *ext in entries:
                    lines += ['#EXTINF:-1 tvg-id="" tvg-logo="" group-title="%s",%s' % (D[cats][c], name),
                              base % (kind, i) + '.' + (ext or ['ts'])[0]]
            return self.answer(200, '\n'.join(lines) + '\n', 'audio/x-mpegurl')
        entries = ACTIONS.get(q.get('action'))
        if entries is None:
            return self.answer(404)
        c = q.get('category_id')
        self.answer(200, json.dumps([e for e in entries if not c or e['category_id'] == c]))


ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
