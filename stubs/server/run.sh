#!/usr/bin/env bash
# Stand-in for the app's API server: starts the replacement alone on 127.0.0.1 (port from $1; 0 or none = any free port).
# Build it first with `mvn -q -B -o test-compile` (its sources are a test source root of app/).
set -euo pipefail
root=$(cd "$(dirname "$0")/../.." && pwd)
gson=$(ls ~/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar)
exec java -Djava.awt.headless=true -cp "$root/app/target/test-classes:$gson" stubserver.ApiServer "${1:-0}"
