#!/usr/bin/env bash
# Starts the API stand-in (stubs/api/server.py) on this machine at port 8080, points the app's
# base-URL setting at it, and runs the manifest's launcher activity under Robolectric, printing
# what its first screen shows.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 stubs/api/server.py 8080 &
server=$!
trap 'kill $server' EXIT
for i in $(seq 50); do (echo > /dev/tcp/127.0.0.1/8080) 2>/dev/null && break; sleep 0.2; done
mvn -B test -Dtest='StartTest#loggedOutShowsLogin' -Dclinic.api=http://localhost:8080/ \
  | sed -n '/^First screen:/,/^\[INFO\]/p' | grep -v '^\[INFO\]'
