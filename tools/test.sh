#!/usr/bin/env bash
# Builds the app and runs its tests: AARs and resources first (tools/prestep.py), then Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/prestep.py
mvn -B test "$@"
