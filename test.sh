#!/usr/bin/env bash
# Builds Sylafen and runs its tests: starts the local PostgreSQL cluster, loads the demo database
# (src/test/resources/db/*.sql) and runs Maven under a virtual X display.
set -eu
cd "$(dirname "$0")"
if command -v pg_ctlcluster >/dev/null; then
  pg_ctlcluster 15 main start 2>/dev/null || true
  su postgres -c "psql -qtc \"select 1 from pg_roles where rolname='sylafen'\"" | grep -q 1 \
    || su postgres -c "psql -qc \"create user sylafen password 'sylafen'\""
  su postgres -c "dropdb --force --if-exists sylafen && createdb -O sylafen sylafen"
  for f in src/test/resources/db/*.sql; do
    [ -e "$f" ] && PGPASSWORD=sylafen psql -q -v ON_ERROR_STOP=1 -h localhost -U sylafen sylafen -f "$f" >/dev/null
  done
fi
xvfb-run -a mvn -B --no-transfer-progress test "$@"
