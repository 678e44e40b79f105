#!/usr/bin/env bash
# Starts the stand-in server (stubs/server) on port 5015, or the port given.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/prestep.py >/dev/null
mvn -B -q test-compile exec:java -Dexec.mainClass=stubserver.StubServerKt -Dexec.classpathScope=test -Dexec.args="${1:-5015}"
