#!/usr/bin/env bash
# Starts the app in Robolectric (its host here) and writes a picture of its first screen.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/prestep.py >/dev/null
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -E '^Screen: |ERROR|FAIL' || true
